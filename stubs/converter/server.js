// Stand-in for the conversion service that UploadActivity sends its SVG fonts to: a small HTTP
// server on this machine. A POST whose body is an SVG font is converted by the npm package
// svg2ttf and answered with the TrueType font's bytes (200, font/ttf); a body svg2ttf cannot
// convert gets 422 with the reason. The port is PORT or 8327, as the app's converter_url setting says.
// Start: npm ci && node server.js (in stubs/converter).
const http = require('http');
const svg2ttf = require('svg2ttf');

const port = Number(process.env.PORT || 8327);

http.createServer((req, res) => {
  if (req.method !== 'POST') {
    res.writeHead(405, { 'Content-Type': 'text/plain' });
    res.end('POST an SVG font\n');
    return;
  }
  const chunks = [];
  req.on('data', (chunk) => chunks.push(chunk));
  req.on('end', () => {
    let ttf;
    try {
      ttf = Buffer.from(svg2ttf(Buffer.concat(chunks).toString('utf8'), {}).buffer);
    } catch (e) {
      res.writeHead(422, { 'Content-Type': 'text/plain' });
      res.end(`${e.message}\n`);
      return;
    }
    res.writeHead(200, { 'Content-Type': 'font/ttf', 'Content-Length': ttf.length });
    res.end(ttf);
  });
}).listen(port, '127.0.0.1', () => console.log(`svg2ttf converter on http://127.0.0.1:${port}/`));
